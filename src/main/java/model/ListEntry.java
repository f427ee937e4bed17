package model;

/**
 * A row of a list screen: a FilterItem or an AdItem.
 */
public interface ListEntry {
}
