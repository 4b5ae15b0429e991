/*
 * Holds two int identifiers, one for an image and one for a text.
 */
package fr.evromex.models;

public class PJImageResource
{
    public int imageId;
    public int textId;

    public PJImageResource(int pImageId, int pTextId)
    {
        imageId = pImageId;
        textId = pTextId;
    }
}
