package app.ui.base;

/**
 * A host activity that closes itself its own way when a page it shows is done (finishHost).
 */
public abstract class AdEngine extends BaseActivity {
}
