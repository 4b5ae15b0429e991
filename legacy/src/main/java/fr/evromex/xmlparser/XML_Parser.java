package fr.evromex.xmlparser;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

/**
 * Parse un XML (chaine) en arbre d'XML_Element au moyen d'XML_ParserHandler.
 */
public class XML_Parser {
	private final XML_ParserHandler handler = new XML_ParserHandler();

	public XML_Parser(String xml) throws Exception {
		this(new InputSource(new StringReader(xml)));
	}

	/**
	 * Parse un flux XML (fichier des assets par exemple).
	 */
	public XML_Parser(InputStream xml) throws Exception {
		this(new InputSource(xml));
	}

	private XML_Parser(InputSource source) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		reader.parse(source);
	}

	/**
	 * Element racine du XML.
	 */
	public XML_Element getData() {
		return handler.root;
	}
}
