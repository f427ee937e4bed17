package model;

/**
 * A row of the articles table.
 */
public class Article extends ArticleBase {
}
