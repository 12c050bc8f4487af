/*
 * Reads the creative's folder and id from its intent. It wires a web player to an AdPlayer that
 * reports events for that folder, gives the page both values as the window variable
 * sayPromoCreative, and loads the offline creative.
 */
package pellevan.saypromo.internal

import android.app.Activity
import android.os.Bundle
import org.json.JSONObject
import pellevan.saypromo.PromoComponentHolder
import pellevan.saypromo.R
import pellevan.saypromo.widget.SayPromoWebPlayerView

/**
 * The ad screen: plays the stored creative that its intent names.
 */
internal class AdActivity : Activity() {
    private lateinit var player: SayPromoWebPlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sp_ad)
        // Both !! throw NullPointerException when the intent lacks the extra.
        val folder = intent.getStringExtra(EXTRA_FOLDER)!!
        val id = intent.getStringExtra(EXTRA_ID)!!
        val dataManager = PromoComponentHolder.getInstance(this).getDataManager()
        player = findViewById<SayPromoWebPlayerView>(R.id.sp_web_player)!!
        // PlayerBridge reaches the AdPlayer through HostHolder and PlayerHost, so page commands
        // become events for this folder.
        player.bridge = PlayerBridge(HostHolder(PlayerHost(AdPlayer(dataManager, RequestParams(folder)), ActivityHolder(this))))
        // Set before load; for example, folder interstitial and id abc give
        // {"folder":"interstitial","id":"abc"}.
        player.windowVars["sayPromoCreative"] = JSONObject().put("folder", folder).put("id", id).toString()
        player.load(OfflineContent(folder, id))
    }

    override fun onResume() {
        super.onResume()
        showPlayer(true)
    }

    override fun onPause() {
        // Hidden before the base pause runs, mirroring onResume, which shows it after the base
        // resume.
        showPlayer(false)
        super.onPause()
    }

    private fun showPlayer(visible: Boolean) {
        player.visible = visible
        // Before the page is ready the push is skipped; onPageFinished later pushes the current
        // visibility itself.
        if (player.ready) player.pushVisibility()
    }

    companion object {
        const val EXTRA_FOLDER = "folder"
        const val EXTRA_ID = "id"
    }
}
