package pellevan.saypromo.internal;

/**
 * Gives the component viewed as its common set.
 */
public interface ComponentsHolder {
    CommonComponents asCommon();
}
