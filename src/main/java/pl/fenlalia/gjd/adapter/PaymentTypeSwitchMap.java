/*
 * CYCLE maps to 1, ONETIME to 2, and any other ordinal to 0. A NoSuchFieldError for a constant
 * that is absent at runtime is caught, leaving that slot 0.
 */
package pl.fenlalia.gjd.adapter;

import pl.fenlalia.gjd.beans.packages.PaymentType;

/**
 * Maps PaymentType ordinals to switch case indexes.
 */
public abstract class PaymentTypeSwitchMap {
	public static final int[] $SwitchMap$pl$locon$gjd$beans$packages$PaymentType;

	static {
		int[] map = new int[PaymentType.values().length];
		try {
			map[PaymentType.CYCLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[PaymentType.ONETIME.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$pl$locon$gjd$beans$packages$PaymentType = map;
	}
}
