package app.dialog.option;

/**
 * A task card's texts as its result page shows them: the card's index tells the page how to show
 * its main text (17: with the battery level, 23: highlighted), then a label and two buttons.
 */
public final class ResultData {
    private final DialogOption option;

    public ResultData(DialogOption option) {
        this.option = option;
    }

    public final int getType() {
        return option.getSelectedIndex();
    }

    public final CharSequence getTitle() {
        return option.getNeutralText();
    }

    public final CharSequence getLabel() {
        return option.getTitle();
    }

    public final CharSequence getButtonText() {
        return option.getPositiveText();
    }

    public final CharSequence getSecondaryText() {
        return option.getHintText();
    }
}
