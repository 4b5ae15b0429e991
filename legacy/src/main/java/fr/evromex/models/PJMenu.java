/*
 * Parses a menu XML element. Partner attributes go into strings, each direct card child becomes a
 * PJCard, and each formule under a direct formules child becomes a PJFormula. hasCards and
 * hasFormulas are computed once, at the end of parsing, so later changes to the lists do not
 * update them.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

public class PJMenu implements Serializable, Cloneable {

    private static final long serialVersionUID = -3526622469307585691L;

    public String source;
    public String partnerLabel;
    public String partnerLogo;
    public String partnerClick;
    public String lastUpdate;

    public ArrayList<PJCard>    cards    = new ArrayList<>();
    public ArrayList<PJFormula> formulas = new ArrayList<>();

    public boolean hasCards    = false;
    public boolean hasFormulas = false;

    public PJMenu(XML_Element element) {
        this.parse(element);
    }

    private void parse(XML_Element element) {

        this.source = element.attr("src");
        this.partnerLabel = element.attr("labelP");
        this.partnerLogo = element.attr("logoP");
        this.partnerClick = element.attr("clickP");
        this.lastUpdate = element.attr("MAJ");


        for (XML_Element card : element.find(">card")) {
            this.cards.add(new PJCard(card));
        }

        for (XML_Element formula : element.find(">formules>formule")) {
            this.formulas.add(new PJFormula(formula));
        }

        this.hasCards = !cards.isEmpty();
        this.hasFormulas = !formulas.isEmpty();
    }

    /**
     * super.clone makes a shallow copy, so the clone shares the same cards and formulas lists with
     * the original.
     */
    @Override
    public PJMenu clone() throws CloneNotSupportedException {
        return (PJMenu) super.clone();
    }
}
