/*
 * Robolectric tests for AdsManager's media paths. They cover a section reader that waits for a
 * timestamp offset, caption readers that hold user data messages and release the earliest to every
 * output, extractor choice by sniffing, and a playlist line reader. The Track stub records each
 * format it gets, and each sample as its bytes followed by its time and size.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    static class Track implements SampleTrack {
        final List<MediaFormat> formats = new ArrayList<>();
        final List<String> samples = new ArrayList<>();

        public void format(MediaFormat format) {
            formats.add(format);
        }

        public void sampleData(int length, ParsableBytes data) {
            // Copies exactly length bytes from the current position and advances past them.
            samples.add(Arrays.toString(Arrays.copyOfRange(data.data, data.position, data.position + length)));
            data.position += length;
        }

        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            // Recorded as time:size, so a 3-byte sample at 1500 becomes 1500:3.
            samples.add(timeUs + ":" + size);
        }
    }

    /**
     * Stub extractor: sniff peeks two bytes and returns the preset answer, and its failure detail
     * is its simple class name.
     */
    static class NameA implements Extractor {
        boolean answer;
        ExtractorSink output;

        public boolean sniff(DefaultInput input) throws IOException {
            input.peekFully(new byte[2], 0, 2);
            return answer;
        }

        public List getSniffFailureDetails() {
            return List.of(getClass().getSimpleName());
        }

        public void init(ExtractorSink output) {
            this.output = output;
        }
    }

    /**
     * Second stub that differs only in its class name.
     */
    static class NameB extends NameA {
    }

    @Test
    public void sectionReaderWritesSamplesOnceTheOffsetIsKnown() {
        AdsManager reader = new AdsManager("application/x-scte35", 14);
        TimeAdjuster adjuster = new TimeAdjuster(-9223372036854775807L);
        Track track = new Track();
        // The sink returns the track only for id 0x1F and type 5, and 0x1F is the first id this
        // generator hands out.
        reader.init(adjuster, (id, type) -> id == 0x1F && type == 5 ? track : null, new TrackIdGenerator(1, 0x1F, 1));
        assertEquals(List.of("video/mp2t", "application/x-scte35"), List.of(track.formats.get(0).containerMimeType, track.formats.get(0).sampleMimeType));
        reader.consume(new ParsableBytes(new byte[]{1, 2, 3}));
        // While the adjuster's times are unset, the payload is dropped and no samples are written.
        assertTrue(track.samples.isEmpty());
        adjuster.lastUnadjustedUs = 1000;
        adjuster.offsetUs = 500;
        // Once both times are set, samples are stamped 1500, the sum of 1000 and 500, and the
        // format is sent again with subsampleOffsetUs 500.
        reader.consume(new ParsableBytes(new byte[]{1, 2, 3}));
        reader.consume(new ParsableBytes(new byte[]{4}));
        assertEquals(500, track.formats.get(1).subsampleOffsetUs);
        // The second format is sent once, not for every payload.
        assertEquals(2, track.formats.size());
        assertEquals(List.of("[1, 2, 3]", "1500:3", "[4]", "1500:1"), track.samples);
    }

    /**
     * Caption format with language en and the given accessibility channel.
     */
    private static MediaFormat caption(String mimeType, int channel) {
        MediaFormatBuilder builder = new MediaFormatBuilder().setSampleMimeType(mimeType);
        builder.language = "en";
        builder.accessibilityChannel = channel;
        return new MediaFormat(builder);
    }

    private static ParsableBytes userData(int time, int identifier) {
        // User data message whose identifier byte and final time byte are set by the caller.
        return new ParsableBytes(new byte[]{0, 0, 1, (byte) 0xB2, 0x47, 0x41, 0x39, (byte) identifier, 3, (byte) time});
    }

    @Test
    public void captionsReachEveryOutputInTimeOrder() {
        AdsManager captions = new AdsManager(List.of(caption("application/cea-608", 1), caption("application/cea-708", 2)));
        List<Track> outputs = List.of(new Track(), new Track());
        // Each caption format gets its own output; the second output's id is 1/1.
        captions.createTracks((id, type) -> outputs.get(id), new TrackIdGenerator(1, 0, 1));
        MediaFormat second = outputs.get(1).formats.get(0);
        assertEquals(List.of("application/cea-708", "en", 2, "1/1"), List.of(second.sampleMimeType, second.language, second.accessibilityChannel, second.id));
        for (int time : new int[]{30, 10, 20}) {
            captions.consumeUserData(time, userData(time, 0x34));
        }
        // Messages at 30, 10 and 20 are held, so no output has anything yet.
        assertTrue(outputs.get(0).samples.isEmpty());
        // A fourth message pushes out the earliest, time 10, to both outputs.
        captions.consumeUserData(40, userData(40, 0x34));
        captions.consumeUserData(5, new ParsableBytes(new byte[8]));
        // A message of eight zero bytes and one with another identifier leave the outputs
        // unchanged.
        captions.consumeUserData(6, userData(6, 0x35));
        for (Track output : outputs) {
            // Each output holds only the one-byte sample 10 at time 10.
            assertEquals(List.of("[10]", "10:1"), output.samples);
        }
        AdsManager plain = new AdsManager(List.of(caption("text/plain", 1)));
        // A MIME type that is not a caption type fails track creation with an
        // IllegalArgumentException.
        Exception e = assertThrows(IllegalArgumentException.class, () -> plain.createTracks((id, type) -> new Track(), new TrackIdGenerator(1, 0, 1)));
        assertEquals("Invalid closed caption MIME type provided: text/plain", e.getMessage());
    }

    @Test
    public void extractorThatSniffsTrueIsChosenAndKept() throws IOException {
        // Input that reports reading every requested byte, so each peek succeeds.
        DataReader zeros = (buffer, offset, length) -> length;
        ExtractorSink output = (id, type) -> null;
        NameB chosen = new NameB();
        chosen.answer = true;
        int[] made = new int[1];
        // Counts factory calls, to show that the extractors are made only once.
        AdsManager manager = new AdsManager((uri, headers) -> {
            made[0]++;
            return new Extractor[]{new NameA(), chosen};
        });
        // The position is -1 before any extractor is prepared.
        assertEquals(-1, manager.getInputPosition());
        manager.prepareExtractor(zeros, Uri.EMPTY, Map.of(), 42, 100, output);
        // Preparing again keeps the chosen extractor without calling the factory and moves the
        // position to 50.
        manager.prepareExtractor(zeros, Uri.EMPTY, Map.of(), 50, 100, output);
        assertSame(output, chosen.output);
        assertEquals(1, made[0]);
        assertEquals(50, manager.getInputPosition());
        NameA single = new NameA();
        // A lone extractor is initialized even though its sniff answers false.
        new AdsManager((uri, headers) -> new Extractor[]{single}).prepareExtractor(zeros, Uri.EMPTY, Map.of(), 0, 1, output);
        assertSame(output, single.output);
        AdsManager none = new AdsManager((uri, headers) -> new Extractor[]{new NameA(), new NameB()});
        UnrecognizedInputException e = assertThrows(UnrecognizedInputException.class, () -> none.prepareExtractor(zeros, Uri.EMPTY, Map.of(), 0, 1, output));
        // When every sniff fails, the message lists the extractors' simple names and the details
        // gather each one's failure list.
        assertEquals("None of the available extractors (NameA, NameB) could read the stream.", e.getMessage());
        assertEquals(List.of("NameA", "NameB"), e.sniffFailureDetails);
    }

    @Test
    public void playlistLinesComePushedBackThenTrimmed() throws IOException {
        ArrayDeque deque = new ArrayDeque(List.of("#EXTM3U"));
        // The pushed back line is served before any line from the reader.
        AdsManager lines = new AdsManager(deque, new BufferedReader(new StringReader("  a \n\n b\n")));
        // Reader lines come back trimmed, and the blank line is skipped.
        assertEquals(List.of("#EXTM3U", "a", "b"), List.of(lines.nextLine(), lines.nextLine(), lines.nextLine()));
        // advanceLine reports false at the end, after which nextLine throws
        // NoSuchElementException.
        assertFalse(lines.advanceLine());
        assertThrows(NoSuchElementException.class, lines::nextLine);
    }
}
