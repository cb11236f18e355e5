package app.upsell;

/**
 * One answer offered by a child's parental-control request push (an entry of its "options" list):
 * the button label, the name the answer is sent under, and whether it is sent without an access
 * check.
 */
public final class UpsellItem {
    private String label;
    private String requestName;
    private boolean silent;

    public String getLabel() {
        return label;
    }

    public String getRequestName() {
        return requestName;
    }

    public boolean isSilent() {
        return silent;
    }
}
