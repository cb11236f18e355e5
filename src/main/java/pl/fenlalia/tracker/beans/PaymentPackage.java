/*
 * Serializable description of one payment option with a payment type and an activation method,
 * each an enum carrying an integer code that getByCode turns back into a constant.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentPackage implements Serializable {
	public String title;
	public String subtitle;
	public Type paymentType;
	public String description;
	public String infoText;
	public String code;
	public String currency;
	public String price;
	public ActivationType activationType;
	public boolean isDefault;
	
	public enum Type {
		CYCLE(1),
		ONCE(0);
		
		private final int mCode;
		private Type(int code) {
			mCode = code;
		}
		
		public int getCode() {
			return mCode;
		}
		
		/**
		 * Linear scan over the constants; a code with no match returns null, for example
		 * getByCode(2), since only 0 and 1 are defined.
		 */
		public static Type getByCode(int code) {
			for(Type value : Type.values()) {
				if (value.getCode() == code)
					return value;
			}
			return null;
		}
	}
	
	public enum ActivationType {
		@SerializedName("0")ACTIVATION_BY_SMS(0),
		@SerializedName("1")ACTIVATION_BY_FRAME(1),
		@SerializedName("2")NONE(2),
		@SerializedName("3")ACTIVATION_BY_GOOGLE(3);
		private final int mCode;
		private ActivationType(int code) {
			mCode = code;
		}
		
		public int getCode() {
			return mCode;
		}
		
		public static ActivationType getByCode(int code) {
			for(ActivationType value : ActivationType.values()) {
				if (value.getCode() == code)
					return value;
			}
			return null;
		}
	}
	
	/**
	 * Leaves code, currency and price null and isDefault false; they must be assigned through the
	 * public fields.
	 */
	public PaymentPackage(String title, String subtitle, Type paymentType, String description, String infoText, ActivationType activationType) {
		this.title = title;
		this.subtitle = subtitle;
		this.paymentType = paymentType;
		this.description = description;
		this.infoText = infoText;
		this.activationType = activationType;
	}
	
	public PaymentPackage() {}
}
