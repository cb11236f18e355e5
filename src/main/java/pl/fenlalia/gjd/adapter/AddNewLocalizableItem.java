/*
 * A singleton list entry that carries no data. Equality by type, a fixed hash and a fixed name
 * make any two instances compare as the same item.
 */
package pl.fenlalia.gjd.adapter;

public final class AddNewLocalizableItem extends ListItem {
    public static final AddNewLocalizableItem INSTANCE = new AddNewLocalizableItem();

    /**
     * Private, so INSTANCE is the only instance that normal code can create.
     */
    private AddNewLocalizableItem() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AddNewLocalizableItem;
    }

    @Override
    public int hashCode() {
        return 330848937;
    }

    @Override
    public String toString() {
        return "AddNewLocalizableItem";
    }
}
