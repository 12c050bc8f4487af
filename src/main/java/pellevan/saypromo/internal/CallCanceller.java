/*
 * Adapts an OkHttp Call into a Kotlin one-argument callback that cancels the call when invoked,
 * ignoring the argument and returning Unit.
 */
package pellevan.saypromo.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public final class CallCanceller implements Function1 {
    public final Call call;

    public CallCanceller(Call call) {
        this.call = call;
    }

    @Override
    public final Object invoke(Object cause) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
