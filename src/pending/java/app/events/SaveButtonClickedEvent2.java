package app.events;

public final class SaveButtonClickedEvent2 extends ZoneLocationEvent {
    public static final SaveButtonClickedEvent2 INSTANCE = new SaveButtonClickedEvent2();

    private SaveButtonClickedEvent2() {
        // Same name as SaveButtonClickedEvent, but logged without a mode label.
        super("save_button_clicked", null, 2, null);
    }
}
