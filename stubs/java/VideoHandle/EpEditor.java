// Stand-in for the ffmpeg-based editor library's (EpMedia, package VideoHandle) editor, which no
// registry serves: each call builds ffmpeg arguments from its options and runs the real ffmpeg
// through FFmpegCmd, synchronously on the calling thread, reporting through the listener.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/** Editing calls of the ffmpeg editor library. */
public class EpEditor {

    // ---- audio ----

    /** One audio with its clip range, tempo and pitch into out (codec by out's extension). */
    public static void audioExec(EpAudio audio, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        long total = addAudioInput(args, audio);
        String filter = audioFilter(audio);
        if (filter != null) {
            args.add("-af");
            args.add(filter);
        }
        args.add("-vn");
        args.addAll(FFmpegCmd.audioCodec(out));
        args.add(out);
        FFmpegCmd.run(args, total, listener);
    }

    /** The whole audio track of in re-encoded into out's format. */
    public static void audioFormatConvert(String in, String out, OnEditorListener listener) {
        audioExec(new EpAudio(in), out, listener);
    }

    /** The audios (each with its own clip/tempo/pitch) joined one after another into out. */
    public static void audioConcat(List<EpAudio> audios, String out, OnEditorListener listener) {
        joinAudios(audios, "concat=n=" + audios.size() + ":v=0:a=1", true, out, listener);
    }

    /** The audios (each with its own clip/tempo/pitch) played together into out, as long as the longest. */
    public static void audioMix(List<EpAudio> audios, String out, OnEditorListener listener) {
        joinAudios(audios, "amix=inputs=" + audios.size() + ":duration=longest", false, out, listener);
    }

    // Every input resampled alike, then the join filter; the length is the sum (in turn) or the longest (together).
    private static void joinAudios(List<EpAudio> audios, String join, boolean inTurn, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        long total = 0;
        for (int i = 0; i < audios.size(); i++) {
            EpAudio audio = audios.get(i);
            long ms = addAudioInput(args, audio);
            total = inTurn ? total + ms : Math.max(total, ms);
            String filter = audioFilter(audio);
            // Same rate and layout for every input, so files of different formats can be joined.
            graph.append('[').append(i).append(":a:0]").append(filter == null ? "" : filter + ",")
                    .append("aresample=44100,aformat=sample_fmts=fltp:channel_layouts=stereo[a").append(i).append("];");
        }
        for (int i = 0; i < audios.size(); i++) graph.append("[a").append(i).append(']');
        graph.append(join).append("[out]");
        args.add("-filter_complex");
        args.add(graph.toString());
        args.add("-map");
        args.add("[out]");
        args.addAll(FFmpegCmd.audioCodec(out));
        args.add(out);
        FFmpegCmd.run(args, total, listener);
    }

    // Adds "[-ss s -t d] -i path"; returns the output length in ms (for progress).
    private static long addAudioInput(List<String> args, EpAudio audio) {
        long ms;
        if (audio.isClipped()) {
            args.add("-ss");
            args.add(FFmpegCmd.num(audio.getClipStart()));
            args.add("-t");
            args.add(FFmpegCmd.num(audio.getClipDuration()));
            ms = (long) (audio.getClipDuration() * 1000);
        } else {
            FFmpegCmd.Info info = FFmpegCmd.probe(audio.getAudioPath());
            ms = info == null ? 0 : info.durationMs;
        }
        args.add("-i");
        args.add(audio.getAudioPath());
        return (long) (ms / audio.getTempo());
    }

    // Pitch: play at rate*pitch and resample back (raises pitch and speed by pitch), then atempo
    // takes the speed to tempo. atempo is chained to stay within 0.5..2 per stage.
    private static String audioFilter(EpAudio audio) {
        float pitch = audio.getPitch();
        float tempo = audio.getTempo();
        if (pitch == 1.0f && tempo == 1.0f) return null;
        StringBuilder f = new StringBuilder();
        double speed = tempo;
        if (pitch != 1.0f) {
            FFmpegCmd.Info info = FFmpegCmd.probe(audio.getAudioPath());
            int rate = info == null || info.sampleRate == 0 ? 44100 : info.sampleRate;
            f.append("asetrate=").append(Math.round(rate * pitch)).append(",aresample=").append(rate).append(',');
            speed = tempo / pitch;
        }
        return f.append(atempo(speed)).toString();
    }

    /** atempo takes 0.5..2 per stage, so a speed outside that is a chain of stages. */
    private static String atempo(double speed) {
        StringBuilder f = new StringBuilder();
        while (speed > 2.0) {
            f.append("atempo=2.0,");
            speed /= 2.0;
        }
        while (speed < 0.5) {
            f.append("atempo=0.5,");
            speed /= 0.5;
        }
        return f.append("atempo=").append(FFmpegCmd.num(speed)).toString();
    }

    // ---- video ----

    /** Where an EpEditor video call writes, and the frame size of a merge (0 = the first video's). */
    public static class OutputOption {
        public final String outPath;
        public int width;
        public int height;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /** Which streams changePTS speeds up. */
    public enum PTS {
        VIDEO, AUDIO, ALL
    }

    /**
     * in re-encoded into out (container and codecs by out's extension) at width x height (0 keeps
     * the size) and bitrate bit/s (0 lets the encoder choose).
     */
    public static void videoCompress(String in, String out, int width, int height, int bitrate, OnEditorListener listener) {
        FFmpegCmd.Info info = FFmpegCmd.probe(in);
        List<String> args = new ArrayList<>();
        args.add("-i");
        args.add(in);
        if (width > 0 && height > 0) {
            args.add("-vf");
            args.add("scale=" + width + ":" + height + ",setsar=1");
        }
        args.addAll(videoCodec(out));
        if (bitrate > 0) {
            args.add("-b:v");
            args.add(String.valueOf(bitrate));
        }
        args.add(out);
        FFmpegCmd.run(args, info == null ? 0 : info.durationMs, listener);
    }

    /**
     * The video (its clip range if set) with its pictures drawn over it (each scaled and placed as
     * its EpDraw says).
     */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        FFmpegCmd.Info info = FFmpegCmd.probe(video.getVideoPath());
        List<String> args = new ArrayList<>();
        long total = info == null ? 0 : info.durationMs;
        if (video.isClipped()) {
            args.add("-ss");
            args.add(FFmpegCmd.num(video.getClipStart()));
            args.add("-t");
            args.add(FFmpegCmd.num(video.getClipDuration()));
            total = (long) (video.getClipDuration() * 1000);
        }
        args.add("-i");
        args.add(video.getVideoPath());
        StringBuilder graph = new StringBuilder();
        String last = "0:v";
        List<EpDraw> draws = video.getEpDraws();
        for (int i = 0; i < draws.size(); i++) {
            EpDraw draw = draws.get(i);
            if (draw.isAnimation()) {
                args.add("-ignore_loop");
                args.add("0");
            }
            args.add("-i");
            args.add(draw.getPicPath());
            graph.append('[').append(i + 1).append(":v]scale=").append(Math.round(draw.getPicWidth())).append(':')
                    .append(Math.round(draw.getPicHeight()));
            if (draw.getRotate() != 0) {
                graph.append(",format=rgba,rotate=").append(FFmpegCmd.num(Math.toRadians(draw.getRotate())))
                        .append(":c=none:ow=rotw(iw):oh=roth(ih)");
            }
            graph.append("[d").append(i).append("];[").append(last).append("][d").append(i).append("]overlay=")
                    .append(draw.getPicX()).append(':').append(draw.getPicY()).append(":shortest=1[v").append(i).append("];");
            last = "v" + i;
        }
        if (graph.length() > 0) {
            args.add("-filter_complex");
            args.add(graph.substring(0, graph.length() - 1));
            args.add("-map");
            args.add("[" + last + "]");
            args.add("-map");
            args.add("0:a?");
        }
        args.addAll(videoCodec(option.outPath));
        args.add(option.outPath);
        FFmpegCmd.run(args, total, listener);
    }

    /**
     * The videos joined one after another, each scaled (and padded, keeping its aspect) to the
     * option's size or else the first video's; a video without sound gets silence.
     */
    public static void merge(List<EpVideo> videos, OutputOption option, OnEditorListener listener) {
        List<FFmpegCmd.Info> infos = new ArrayList<>();
        boolean anyAudio = false;
        long total = 0;
        for (EpVideo v : videos) {
            FFmpegCmd.Info info = FFmpegCmd.probe(v.getVideoPath());
            if (info == null || !info.hasVideo) {
                if (listener != null) listener.onFailure();
                return;
            }
            infos.add(info);
            anyAudio |= info.hasAudio;
            total += info.durationMs;
        }
        int w = option.width > 0 ? option.width : infos.get(0).width;
        int h = option.height > 0 ? option.height : infos.get(0).height;
        w += w % 2;
        h += h % 2;
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        for (int i = 0; i < videos.size(); i++) {
            args.add("-i");
            args.add(videos.get(i).getVideoPath());
            graph.append('[').append(i).append(":v]scale=").append(w).append(':').append(h)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30,format=yuv420p[v").append(i).append("];");
            concat.append("[v").append(i).append(']');
            if (anyAudio) {
                if (infos.get(i).hasAudio) {
                    graph.append('[').append(i).append(":a]");
                } else {
                    graph.append("anullsrc=r=44100:cl=stereo,atrim=duration=")
                            .append(FFmpegCmd.num(infos.get(i).durationMs / 1000.0)).append(',');
                }
                graph.append("aresample=44100,aformat=sample_fmts=fltp:channel_layouts=stereo[a").append(i).append("];");
                concat.append("[a").append(i).append(']');
            }
        }
        graph.append(concat).append("concat=n=").append(videos.size()).append(":v=1:a=").append(anyAudio ? 1 : 0).append("[v]");
        if (anyAudio) graph.append("[a]");
        args.add("-filter_complex");
        args.add(graph.toString());
        args.add("-map");
        args.add("[v]");
        if (anyAudio) {
            args.add("-map");
            args.add("[a]");
        }
        args.addAll(videoCodec(option.outPath));
        args.add(option.outPath);
        FFmpegCmd.run(args, total, listener);
    }

    /** in played times as fast (0.5 = half speed) into out; pts says which streams change. */
    public static void changePTS(String in, String out, float times, PTS pts, OnEditorListener listener) {
        FFmpegCmd.Info info = FFmpegCmd.probe(in);
        List<String> args = new ArrayList<>();
        args.add("-i");
        args.add(in);
        if (pts != PTS.AUDIO) {
            args.add("-filter:v");
            args.add("setpts=PTS/" + FFmpegCmd.num(times));
        }
        if (pts != PTS.VIDEO) {
            args.add("-filter:a");
            args.add(atempo(times));
        }
        args.addAll(videoCodec(out));
        args.add(out);
        FFmpegCmd.run(args, info == null ? 0 : (long) (info.durationMs / (pts == PTS.AUDIO ? 1 : times)), listener);
    }

    // Codecs for a video output by its extension: MPEG-4 part 2 + MP3 in AVI, H.264 + AAC otherwise
    // (MP4, MOV, MKV, 3GP).
    private static List<String> videoCodec(String outPath) {
        String ext = outPath.substring(outPath.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.US);
        List<String> a = new ArrayList<>();
        if (ext.equals("avi")) {
            a.addAll(java.util.Arrays.asList("-c:v", "mpeg4", "-c:a", "libmp3lame"));
        } else {
            a.addAll(java.util.Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "aac"));
        }
        return a;
    }
}
