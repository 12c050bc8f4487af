/*
 * Declares a single getter through which implementers supply a Clock.
 */
package pellevan.saypromo.internal;

public interface ClockHolder {
    Clock getClock();
}
