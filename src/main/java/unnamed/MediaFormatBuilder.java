/*
 * Mutable holder of stream format fields. It is filled either by copying every field of an
 * existing MediaFormat or field by field, and MediaTest passes it to the MediaFormat constructor.
 */
package unnamed;

import java.util.List;

public final class MediaFormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    /**
     * Starts at -1 when no accessibility channel is set; the caption test sets 1 or 2.
     */
    public int accessibilityChannel = -1;
    public List initializationData;
    // -9223372036854775807 means unset.
    public long subsampleOffsetUs = -9223372036854775807L;

    public MediaFormatBuilder() {
    }

    public MediaFormatBuilder(MediaFormat format) {
        this.id = format.id;
        this.containerMimeType = format.containerMimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.selectionFlags = format.selectionFlags;
        this.language = format.language;
        this.accessibilityChannel = format.accessibilityChannel;
        // Only the list reference is assigned, so the builder and the source format share one
        // list.
        this.initializationData = format.initializationData;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
    }

    /**
     * Setters return this so calls chain, as in new
     * MediaFormatBuilder().setSampleMimeType(mimeType).
     */
    public MediaFormatBuilder setContainerMimeType(String containerMimeType) {
        this.containerMimeType = containerMimeType;
        return this;
    }

    public MediaFormatBuilder setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
        return this;
    }
}
