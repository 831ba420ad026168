package com.lanrovel.djmashup.AudioViews;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.IntConsumer;

/**
 * The MPEG audio frames (MPEG-1, 2 and 2.5 Layer III) of an MP3 file, read from their headers in
 * plain Java: where each frame lies, its level for the waveform, and the cut that copies the frames
 * between two times. An ID3v2 tag at the start and a Xing/Info frame are skipped.
 */
public class Mp3Frames {
    private static final int[] BITRATES_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATES_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] RATES = {44100, 48000, 32000};

    private final byte[] data;
    private int[] offsets = new int[256], lengths = new int[256], levels = new int[256];
    private int count;
    /** Length of one frame in milliseconds (taken from the first frame). */
    private double frameMs;

    public static Mp3Frames read(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return new Mp3Frames(data);
    }

    Mp3Frames(byte[] data) {
        this.data = data;
        int pos = 0;
        if (data.length > 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            // ten-byte header, syncsafe size, and a ten-byte footer when flag 0x10 is set
            pos = 10 + ((data[6] & 0x7f) << 21 | (data[7] & 0x7f) << 14 | (data[8] & 0x7f) << 7 | (data[9] & 0x7f))
                    + ((data[5] & 0x10) != 0 ? 10 : 0);
        }
        while (pos + 4 <= data.length) {
            int h = (data[pos] & 0xff) << 24 | (data[pos + 1] & 0xff) << 16 | (data[pos + 2] & 0xff) << 8 | (data[pos + 3] & 0xff);
            int version = h >> 19 & 3, bitrate = h >> 12 & 15, rate = h >> 10 & 3;
            // sync, version 1 is reserved, layer bits 01 are Layer III
            if (h >>> 21 != 0x7ff || version == 1 || (h >> 17 & 3) != 1 || bitrate == 0 || bitrate == 15 || rate == 3) {
                pos++;
                continue;
            }
            boolean v1 = version == 3, mono = (h >> 6 & 3) == 3;
            int sampleRate = RATES[rate] >> (v1 ? 0 : version == 2 ? 1 : 2);
            int length = (v1 ? 144000 * BITRATES_V1[bitrate] : 72000 * BITRATES_V2[bitrate]) / sampleRate + (h >> 9 & 1);
            if (pos + length > data.length) {
                break;
            }
            int side = pos + ((h >> 16 & 1) == 0 ? 6 : 4), sideLength = v1 ? (mono ? 17 : 32) : (mono ? 9 : 17);
            // a first frame with a Xing/Info header holds the file's frame count, not sound
            String tag = new String(data, side + sideLength, 4, StandardCharsets.ISO_8859_1);
            if (count == 0 && (tag.equals("Xing") || tag.equals("Info"))) {
                pos += length;
                continue;
            }
            if (count == offsets.length) {
                offsets = Arrays.copyOf(offsets, count * 2);
                lengths = Arrays.copyOf(lengths, count * 2);
                levels = Arrays.copyOf(levels, count * 2);
            }
            // granule 0 of the first channel: part2_3_length (0 when silent), then global_gain
            int first = v1 ? (mono ? 18 : 20) : (mono ? 9 : 10);
            levels[count] = bits(side, first, 12) == 0 ? 0 : bits(side, first + 21, 8);
            offsets[count] = pos;
            lengths[count++] = length;
            if (count == 1) {
                frameMs = (v1 ? 1152 : 576) * 1000.0 / sampleRate;
            }
            pos += length;
        }
    }

    private int bits(int start, int offset, int n) {
        int value = 0;
        for (int b = offset; b < offset + n; b++) {
            value = value << 1 | (data[start + b / 8] >> (7 - b % 8) & 1);
        }
        return value;
    }

    public int count() {
        return count;
    }

    /** The song's length in milliseconds. */
    public int durationMs() {
        return (int) (count * frameMs);
    }

    /** Each frame's level: its global gain (a step is 1.5 dB), 0 for a silent frame. */
    public int[] levels() {
        return Arrays.copyOf(levels, count);
    }

    /**
     * Writes the frames from startMs to endMs to out, after an ID3v2.4 tag with the title when one
     * is given. progress gets the percentage written.
     */
    public void cut(OutputStream out, int startMs, int endMs, String title, IntConsumer progress) throws IOException {
        if (!title.isEmpty()) {
            byte[] text = title.getBytes(StandardCharsets.UTF_8);
            out.write(new byte[]{'I', 'D', '3', 4, 0, 0});
            out.write(syncsafe(text.length + 11));
            out.write(new byte[]{'T', 'I', 'T', '2'});
            out.write(syncsafe(text.length + 1));
            out.write(new byte[]{0, 0, 3});
            out.write(text);
        }
        int first = (int) Math.min(count, Math.round(startMs / frameMs));
        int last = (int) Math.min(count, Math.round(endMs / frameMs));
        for (int i = first, percent = 0; i < last; i++) {
            out.write(data, offsets[i], lengths[i]);
            if ((i - first + 1) * 100 / (last - first) > percent) {
                progress.accept(percent = (i - first + 1) * 100 / (last - first));
            }
        }
    }

    private static byte[] syncsafe(int n) {
        return new byte[]{(byte) (n >> 21 & 0x7f), (byte) (n >> 14 & 0x7f), (byte) (n >> 7 & 0x7f), (byte) (n & 0x7f)};
    }
}
