package pellevan.saypromo.internal

import kotlinx.coroutines.launch
import pellevan.saypromo.PromoComponent
import pellevan.saypromo.SayPromo
import pellevan.saypromo.SayPromoTokenCallback

/**
 * SayPromo as the component builds it: on creation it loads the advertising id and prepares the
 * file storage in the component's scope.
 */
internal class SayPromoImpl(val components: PromoComponent) : SayPromo {

    /**
     * Both are launched and init returns at once, so generateToken may run before either has
     * finished.
     */
    init {
        components.getCoroutineScope().launch(block = advertisingIdLoad())
        components.getCoroutineScope().launch(block = fileStorageInit())
    }

    override fun generateToken(callback: SayPromoTokenCallback) {
        components.getCoroutineScope().launch {
            TokenGenerationCoroutine(components.getSessionLoader(), callback).run()
        }
    }
}
