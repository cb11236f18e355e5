package activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.upsell.UpsellItem;

/**
 * Subclassing keeps the generic List<UpsellItem> type available to Gson at runtime; the
 * constructor argument is unused.
 */
class ListTypeToken extends TypeToken<List<UpsellItem>> {
    public ListTypeToken(GjdBaseActivity gjdBaseActivity) {}
}
