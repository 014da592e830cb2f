/*
 * Copies a builder's track fields into a snapshot with final fields, so later builder changes
 * don't alter it, apart from the shared initialization data list.
 */
package unnamed;

import java.util.List;

public final class MediaFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;
    public final long subsampleOffsetUs;

    public MediaFormat(MediaFormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        // The list is taken by reference, so changes to the builder's list show here.
        this.initializationData = builder.initializationData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }
}
