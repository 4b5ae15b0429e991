package fr.evromex.xmlparser;

import android.text.TextUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Gestionnaire des AppellHandler du parser de XML.
 * Peut etre etendu si besoin.
 *
 */
public class XML_ParserHandler extends DefaultHandler {
	/**
	 * Buffer qui contiendra le texte de l'element courant.
	 */
	private StringBuilder textBuffer;

	/**
	 * Element racine du XML parse.
	 */
	protected XML_Element root;

	/**
	 * Element en cours de lecture.
	 */
	private XML_Element currentElement;

	/**
	 * Constructeur.
	 */
	public XML_ParserHandler() {
		textBuffer = new StringBuilder(1024);
		root = null;
		currentElement = null;
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (currentElement == null) {
			// Non-namespace-aware parsers may leave localName empty, so the qualified name is used
			// instead.
			currentElement = new XML_Element(null, TextUtils.isEmpty(localName) ? qName : localName);
			// The first element opened is kept as the root of the tree.
			root = currentElement;
		} else {
			currentElement = currentElement.addChild(TextUtils.isEmpty(localName) ? qName : localName);
		}
		currentElement.addAttributes(attributes);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Only text that follows the last closed child reaches the parent's value, because each
		// end tag empties the buffer. Text placed before a child is attached to that child.
		currentElement.value = textBuffer.toString().trim();
		textBuffer.setLength(0);
		// Going back to the parent means the root's parent is null, so a later top-level element
		// would start a new root.
		currentElement = currentElement.parent;
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// SAX may deliver the text of one element in several chunks, so they are joined here until
		// the end tag.
		textBuffer.append(ch, start, length);
	}
}
