/*
 * Holds one video entry built from an XML element: the XML constructor calls parse, which copies
 * the raw attribute strings and maps the "type" and "prod" codes to the TYPE and PROD enums. Any
 * unknown or missing code falls back to UNDEFINED. The copy constructor duplicates an existing
 * entry field by field.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJVideo implements Serializable {
	private static final long serialVersionUID = -7872372055732166663L;
	
	public enum TYPE {
		INTERVIEW, REPORTAGE, PREMIUM, UNDEFINED
	}

	public enum PROD {
		SP, PVI, VSA, UNDEFINED
	}

	public long id;

	public String videoId;

	public String streamType;
	
	public TYPE type;

	public String url;
	
	public String thumbnail;
	
	public String title;
	
	public String description;
	
	public int position;
	
	public String streamProd;
	
	public PROD prod;

	protected PJVideo() {
		
	}

	/**
	 * Copies every parsed field, including both the raw codes and their enums; id is not among
	 * them and stays 0.
	 */
	public PJVideo(@NonNull PJVideo video) {
		this.videoId = video.videoId;
		this.streamType = video.streamType;
		this.type = video.type;
		this.url = video.url;
		this.thumbnail = video.thumbnail;
		this.title = video.title;
		this.description = video.description;
		this.position = video.position;
		this.streamProd = video.streamProd;
		this.prod = video.prod;
	}

	public PJVideo(XML_Element xml_element) {
		super();
		parse(xml_element);
	}

	protected void parse(XML_Element xml_element) {
		videoId = xml_element.attr("id");
		streamType = xml_element.attr("type");

		if("IN".equals(streamType)) {
			this.type = TYPE.INTERVIEW;
		} else if("VI".equals(streamType)) {
			this.type = TYPE.REPORTAGE;
		} else if("FI".equals(streamType)) {
			this.type = TYPE.PREMIUM;
		} else {
			this.type = TYPE.UNDEFINED;
		}

		streamProd = xml_element.attr("prod");
		if("SP".equals(streamProd)) {
			this.prod = PROD.SP;
		} else if("PVI".equals(streamProd)) {
			this.prod = PROD.PVI;
		} else if("STANDALONE".equals(streamProd)) {
			this.prod = PROD.VSA;
		} else {
			this.prod = PROD.UNDEFINED;
		}

		this.url = xml_element.attr("videoURL");
		this.thumbnail = xml_element.attr("thumbnailURL");
		this.title = xml_element.attr("title");
		this.description = xml_element.attr("desc");
		// leading "0" keeps an empty position attribute parseable
		this.position = Integer.parseInt("0" + xml_element.attr("pos"));
	}

}
