package pellevan.saypromo.internal

import android.content.Context
import android.media.AudioManager
import pellevan.saypromo.PromoComponent

/**
 * The audio service and the music stream's maximum volume, which the web player reports against.
 */
internal class AudioState(component: PromoComponent) {
    val audioManager = component.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Read once, when the state is built.
     */
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
}

/**
 * The ringer mode as the page's switchState names it.
 */
internal enum class RingerMode(val switchState: String) {
    /**
     * These strings are what the page compares against, so they must not change.
     */
    Silent("silent"),
    Vibrate("vibrate"),
    Normal("normal"),
}
