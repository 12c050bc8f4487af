package pellevan.saypromo.internal;

import pellevan.saypromo.PromoComponent;

/**
 * Empty holder class with no members; nothing reads it yet.
 */
public final class TokenFactory implements Token {
    public TokenFactory(PromoComponent component) {
    }
}
