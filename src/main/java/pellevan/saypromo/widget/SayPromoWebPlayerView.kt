package pellevan.saypromo.widget

import android.content.Context
import android.util.AttributeSet
import pellevan.saypromo.internal.WebPlayerView

/**
 * The web player that the ad screen's layout holds.
 */
internal class SayPromoWebPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebPlayerView(context, attrs)
