/*
 * Maps each PaymentPackage.ActivationType ordinal to a small case number: 1 for
 * ACTIVATION_BY_GOOGLE, 2 for ACTIVATION_BY_FRAME and 3 for ACTIVATION_BY_SMS, while any other
 * constant keeps 0.
 */
package app.listeners;

import pl.fenlalia.tracker.beans.PaymentPackage;

public abstract class ActivationTypeSwitchMap
{
	/**
	 * The array is sized from values(), so every ordinal has a slot.
	 */
	public static final int[] $SwitchMap$pl$locon$gjd$beans$PaymentPackage$ActivationType = new int[PaymentPackage.ActivationType.values().length];

	static
	{
		// Each assignment has its own try, so a constant that is absent at run time raises
		// NoSuchFieldError and leaves only its own slot at 0.
		try
		{
			$SwitchMap$pl$locon$gjd$beans$PaymentPackage$ActivationType[PaymentPackage.ActivationType.ACTIVATION_BY_GOOGLE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$pl$locon$gjd$beans$PaymentPackage$ActivationType[PaymentPackage.ActivationType.ACTIVATION_BY_FRAME.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$pl$locon$gjd$beans$PaymentPackage$ActivationType[PaymentPackage.ActivationType.ACTIVATION_BY_SMS.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
