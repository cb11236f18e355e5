package activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.upsell.UpsellEntry;

/**
 * Subclassing keeps the generic List<UpsellEntry> type available to Gson at runtime; the
 * constructor argument is unused.
 */
class ListTypeToken extends TypeToken<List<UpsellEntry>> {
    public ListTypeToken(GjdBaseActivity gjdBaseActivity) {}
}
