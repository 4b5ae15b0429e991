package fr.evromex.utils.baratinoo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * static class supporting text-to-speech library helpers
 */
public class Baratinoo
{
    /** mode of text analysis */
    private static String parsing      = "tags";

    /** voice to use */
    private static String voice        = "Loic";
    /** frequency of generated audio */
    private static String frequency    = "16000";
    /** wheather audio has header */
    private static String header       = "headerless";
    /** sound format */
    private static String coding       = "mp3:32-0";
    /** string encoding */
    private static String inputEncoding = "iso8859-15";

    /** mapping between complicated word and french pronunciation */
    private static HashMap<String, String> replacements;

    /**
     * Rules are applied in insertion order, so rules that overlap, such as "ingt-et" and "-et", or "t-"
     * and "sept-", are applied in the order they are added.
     */
    static
    {
        replacements = new LinkedHashMap<String, String>();
        replacements.put("/", ",");
        replacements.put("\\", ",");
        replacements.put("ement ", "eman ");
        replacements.put("ingt-et", "ingt#-é");
        replacements.put("-et", "-é");
        replacements.put("et ", "é ");
        replacements.put("ingt-", "in-");
        replacements.put("ingt§", "in-");
        replacements.put(" cents ", " san ");
        replacements.put("tout droit", "tou-droit");
        replacements.put("lt", "lt#");
        replacements.put("sept-", "sept#-");
        replacements.put("t ", " ");
        replacements.put("t,", ",");
        replacements.put("t.", ".");
        replacements.put("t-", "-");
        replacements.put("dix§", "di");
        replacements.put("six§", "si");
        replacements.put("A6a", "assissa");
        replacements.put("A6b", "assissbé");

        // fix for Name pronunciation

        replacements.put(").", ".");
        replacements.put(" puis ",", puis ");
        replacements.put("Allende", "Alliennedé");
        replacements.put("Belloy", "B louha");
        replacements.put("Ris-Orangis", "Risse-Orangisse");
        replacements.put("Washington", "Ouashinnetonne");

        // Markers such as "§" and "#" must be turned into "-" or removed, after the rules that use them.
        replacements.put("§", "-");
        replacements.put("#", "");
        for( int i = 0 ; i < 10 ; i++)
        {
            // The loop covers single digits 0 to 9. A lone "m" unit is expanded in formatText.
            replacements.put(i + " km", i + " kilomètre");
        }
    }

    /**
     * format an url for text to speech module
     */
    public static String formatURL( String txt )
    {
    	String http = "http://";
    	// Null is treated as empty text.
    	if(txt == null)
    	{
    		txt = "";
    	}
        String url = new StringBuffer().append(http + "tts.example/baratinooServlet?").append("text=" + formatText(txt.trim()))
            .append("&parsing=" + parsing).append("&voice=" + voice).append("&frequency=" + frequency).append("&header=" + header)
            .append("&coding=" + coding).append("&input_encoding=" + inputEncoding).toString();
        return url;
    }

    /**
     * format string for text to speech module using {@link #replacements}
     */
    public static String formatText( String txt )
    {
        for( String key : replacements.keySet() )
        {
            txt = txt.replace(key, replacements.get(key));
        }
        // a digit followed by a standalone "m" unit
        txt = txt.replaceAll("(\\d) m(?!\\p{L})", "$1 mètre");
        // encode with the same charset as declared by input_encoding
        try
        {
            return URLEncoder.encode(txt, inputEncoding);
        }
        catch( UnsupportedEncodingException e )
        {
            return URLEncoder.encode(txt);
        }
    }
}
