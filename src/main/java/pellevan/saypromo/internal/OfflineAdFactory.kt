package pellevan.saypromo.internal

import android.app.Activity
import android.content.Intent
import pellevan.saypromo.PromoComponent
import pellevan.saypromo.SayPromoOfflineAdParams

/**
 * The ad for a stored creative of the params' mode; throws NoSuchElementException when none is
 * stored.
 */
internal fun OfflineAd(component: PromoComponent, params: SayPromoOfflineAdParams): OfflineAd {
    val folder = params.mode.map()
    // The creative is chosen now, when the ad is created, not when it is shown.
    val id = (component.creativeStore.value as CreativeStore).creatives(folder).first().name
    return object : OfflineAd {
        override fun show(activity: Activity) {
            activity.startActivity(
                Intent(activity, AdActivity::class.java)
                    .putExtra(AdActivity.EXTRA_FOLDER, folder)
                    .putExtra(AdActivity.EXTRA_ID, id)
            )
        }
    }
}
