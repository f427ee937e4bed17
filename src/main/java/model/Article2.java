package model;

/**
 * A row of the news table.
 */
public class Article2 extends ArticleBase {
}
