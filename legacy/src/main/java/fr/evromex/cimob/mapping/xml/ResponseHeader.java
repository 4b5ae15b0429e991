/*
 * Holds the code, CI code, title and message read from an XML response header element. The nested
 * Parser is the way to build one, since the constructor is package-private and the fields have no
 * setters.
 */
package fr.evromex.cimob.mapping.xml;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.task.Utils;
import fr.evromex.xmlparser.XML_Element;

public class ResponseHeader {

    private int code;
    private int ciCode;

    @Nullable private String title;
    @Nullable private String message;

    ResponseHeader(int code, int ciCode, @Nullable String title, @Nullable String message) {
        this.code = code;
        this.ciCode = ciCode;
        this.title = title;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getCiCode() {
        return ciCode;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public static class Parser {

        /**
         * Integer.parseInt throws NumberFormatException when codeCI is not an integer, while code
         * falls back to 0 through Utils.parseInt.
         */
        public ResponseHeader parse(@NonNull XML_Element header) {
            // Reads the codeCI, msg, title and code attributes of the header element
            int ciCode = Integer.parseInt(header.attr("codeCI"));
            // As in the JSON path, each "**" becomes a blank line.
            String message = header.attr("msg").replace("**", "\n\n");
            String title = header.attr("title");
            int code = Utils.parseInt(header.attr("code"), 0);
            return new ResponseHeader(code, ciCode, title, message);
        }
    }
}
