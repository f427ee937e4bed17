package model;

/**
 * A row of the news table.
 */
public class News extends ArticleBase {
}
