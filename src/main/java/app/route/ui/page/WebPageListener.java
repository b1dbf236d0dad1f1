package app.route.ui.page;

/**
 * The routed web page's listener of its loaded pages, as WebViewController hands it to its clients.
 */
public interface WebPageListener extends PageInterrupt {
}
