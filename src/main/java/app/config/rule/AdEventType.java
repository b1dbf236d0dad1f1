package app.config.rule;

/**
 * What happened to an ad request: the type a Keyed result carries to the ValueConsumer callbacks.
 * Several callers switch on ordinal() (ContentLoader, AdLaunchActivity, MenuFragment,
 * ActionSheetFragment, BaseController, AdInstance, ...): 3 = shown, 4 = clicked, 6 = closed,
 * 7 = failed, so the order of the constants is part of the contract.
 */
public enum AdEventType {
    // load reported by the page fragments (AdInstance, pagefragment.Config)
    LOAD,
    // start reported by ActionRouter
    STARTED,
    // show reported by pagefragment.Config
    SHOW,
    // ordinal 3: the ad is on screen
    SHOWN,
    // ordinal 4: the user clicked the ad
    CLICKED,
    // the reward was granted (PageListFragment reloads, as on CLOSED)
    REWARDED,
    // ordinal 6: the ad was closed
    CLOSED,
    // ordinal 7: the request failed
    FAILED,
    // the launched page finished (links.Config releases the launching page)
    COMPLETED,
    // finish reported by ActionRouter
    FINISHED,
    // the host's close button was pressed (AdInstance)
    CLOSE,
    // the host sheet was dismissed (ActionSheetFragment)
    DISMISSED,
    // nothing was shown because ads are off (DialogHelper)
    SKIPPED,
    // no handler is registered for the address (links.Config)
    UNSUPPORTED,
    // the three choices PageRouter reports
    PRIMARY,
    SECONDARY,
    TERTIARY
}
