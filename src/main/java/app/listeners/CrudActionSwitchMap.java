/*
 * Maps each CrudActionType ordinal to a case number: CREATE is 1, DELETE is 2 and UPDATE is 3, and
 * any other constant stays 0.
 */
package app.listeners;

import pl.fenlalia.gjd.enums.CrudActionType;

public abstract class CrudActionSwitchMap
{
	public static final int[] $SwitchMap$pl$locon$gjd$enums$CrudActionType = new int[CrudActionType.values().length];

	static
	{
		// Separate try blocks mean a constant missing at run time leaves only its own slot at 0.
		try
		{
			$SwitchMap$pl$locon$gjd$enums$CrudActionType[CrudActionType.CREATE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$pl$locon$gjd$enums$CrudActionType[CrudActionType.DELETE.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$pl$locon$gjd$enums$CrudActionType[CrudActionType.UPDATE.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
