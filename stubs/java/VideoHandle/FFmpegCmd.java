// Part of the stand-in for the ffmpeg-based editor library (EpMedia, package VideoHandle), which no
// registry serves: runs the real ffmpeg binary of the served ws.schild jave-nativebin jars
// (x86-64 and arm64), found by jave-core's DefaultFFMPEGLocator.
package VideoHandle;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/** Shared ffmpeg runner of EpEditor: builds nothing itself, runs the arguments it is given. */
public final class FFmpegCmd {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern BITRATE = Pattern.compile("bitrate: (\\d+) kb/s");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern AUDIO = Pattern.compile("Stream #.*: Audio: .*?(\\d+) Hz");
    private static final Pattern VIDEO = Pattern.compile("Stream #.*: Video: .*?, (\\d{2,5})x(\\d{2,5})");
    private static String binary;

    /** What ffmpeg tells of a media file. */
    public static final class Info {
        public long durationMs;
        /** Whole-file bit rate in bit/s (0 if unknown). */
        public int bitrate;
        public boolean hasAudio;
        public int sampleRate;
        public boolean hasVideo;
        public int width;
        public int height;
    }

    private FFmpegCmd() {
    }

    /** Path of the ffmpeg binary for this machine (extracted once by the locator). */
    public static synchronized String binary() {
        if (binary == null) {
            binary = new DefaultFFMPEGLocator().getExecutablePath();
        }
        return binary;
    }

    /** Reads duration, streams and sizes of a media file from `ffmpeg -i`; null if it is no media file. */
    public static Info probe(String path) {
        if (path == null || !new File(path).isFile()) return null;
        List<String> cmd = new ArrayList<>();
        cmd.add(binary());
        cmd.add("-hide_banner");
        cmd.add("-i");
        cmd.add(path);
        String text;
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            text = readAll(p.getInputStream(), null, 0);
            p.waitFor();
        } catch (Exception e) {
            return null;
        }
        Info info = new Info();
        boolean media = false;
        for (String line : text.split("\n")) {
            Matcher m = DURATION.matcher(line);
            if (m.find()) {
                info.durationMs = Math.round(seconds(m) * 1000);
                media = true;
            }
            m = BITRATE.matcher(line);
            if (m.find()) info.bitrate = Integer.parseInt(m.group(1)) * 1000;
            m = AUDIO.matcher(line);
            if (m.find() && !info.hasAudio) {
                info.hasAudio = true;
                info.sampleRate = Integer.parseInt(m.group(1));
            }
            m = VIDEO.matcher(line);
            if (m.find() && !info.hasVideo && !line.contains("attached pic")) {
                info.hasVideo = true;
                info.width = Integer.parseInt(m.group(1));
                info.height = Integer.parseInt(m.group(2));
            }
        }
        return media ? info : null;
    }

    /**
     * Runs ffmpeg with args (inputs, filters, codecs, the output path last) on the calling thread:
     * onProgress(0..1) from ffmpeg's time= against totalMs, then onSuccess if ffmpeg ended well and
     * the output (the last argument) has bytes, else onFailure.
     */
    public static boolean run(List<String> args, long totalMs, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>();
        cmd.add(binary());
        cmd.add("-y");
        cmd.add("-hide_banner");
        cmd.add("-nostdin");
        cmd.addAll(args);
        File out = new File(args.get(args.size() - 1));
        boolean ok;
        try {
            File dir = out.getAbsoluteFile().getParentFile();
            if (dir != null) dir.mkdirs();
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            readAll(p.getInputStream(), listener, totalMs);
            ok = p.waitFor() == 0 && out.isFile() && out.length() > 0;
        } catch (Exception e) {
            ok = false;
        }
        if (listener != null) {
            if (ok) {
                listener.onProgress(1.0f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
        return ok;
    }

    /** Audio codec arguments for the output's extension (mp3, wav, aac, m4a, flac). */
    public static List<String> audioCodec(String outPath) {
        String ext = outPath.substring(outPath.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        List<String> a = new ArrayList<>();
        switch (ext) {
            case "mp3": a.add("-c:a"); a.add("libmp3lame"); a.add("-b:a"); a.add("192k"); break;
            case "wav": a.add("-c:a"); a.add("pcm_s16le"); break;
            case "aac":
            case "m4a": a.add("-c:a"); a.add("aac"); a.add("-b:a"); a.add("192k"); break;
            case "flac": a.add("-c:a"); a.add("flac"); break;
            default: break;
        }
        return a;
    }

    /** A number as ffmpeg reads it (dot decimal, whatever the locale). */
    public static String num(double v) {
        return String.format(Locale.US, "%.3f", v);
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }

    // Reads ffmpeg's log to the end; lines end with \n or \r (progress lines), each time= line is
    // reported as progress.
    private static String readAll(InputStream in, OnEditorListener listener, long totalMs) throws Exception {
        StringBuilder all = new StringBuilder();
        StringBuilder line = new StringBuilder();
        Reader r = new InputStreamReader(in, StandardCharsets.UTF_8);
        int c;
        while ((c = r.read()) != -1) {
            if (c == '\n' || c == '\r') {
                if (listener != null && totalMs > 0) {
                    Matcher m = TIME.matcher(line);
                    if (m.find()) listener.onProgress((float) Math.min(1.0, seconds(m) * 1000 / totalMs));
                }
                all.append(line).append('\n');
                line.setLength(0);
            } else {
                line.append((char) c);
            }
        }
        all.append(line);
        return all.toString();
    }
}
