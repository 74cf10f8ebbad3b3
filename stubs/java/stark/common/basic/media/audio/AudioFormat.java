// Stand-in for the maker's SDK (stark.common.basic.media.audio): audio container formats and their file suffixes.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3"), AAC(".aac"), WAV(".wav"), FLAC(".flac"), M4A(".m4a"), OGG(".ogg"), WMA(".wma");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
