package pl.fenlalia.gjd.adapter

/**
 * An entry of the localizable and contact lists. Abstract rather than sealed: Java rows (Contact,
 * AddNewLocalizableItem) extend it too.
 */
abstract class ListItem
