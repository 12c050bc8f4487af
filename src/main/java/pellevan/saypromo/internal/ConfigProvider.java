package pellevan.saypromo.internal;

/**
 * Gives access to the promo fetcher.
 */
public interface ConfigProvider {
    PromoFetcher getPromoFetcher();
}
