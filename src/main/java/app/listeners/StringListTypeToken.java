/*
 * Subclassing TypeToken lets Gson read the List<String> type at run time; the activity argument is
 * not used.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pl.fenlalia.gjd.activity.MarketingActivity;

class StringListTypeToken extends TypeToken<List<String>>
{
	public StringListTypeToken(MarketingActivity activity)
	{
	}
}
