package pellevan.saypromo.internal;

/**
 * Gives access to the SDK utilities.
 */
public interface SdkHolder {
    SayPromoUtils getSayPromoUtils();
}
