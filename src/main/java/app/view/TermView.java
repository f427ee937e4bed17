/*
 * Callback through which a screen receives one Term row to display.
 */
package app.view;

import app.model.Term;

public interface TermView {
    void showTerm(Term term);
}
