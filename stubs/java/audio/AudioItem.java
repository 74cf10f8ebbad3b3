// Stand-in for the audio-edit library's list item (package audio): one audio of the concat and mix lists.
package audio;

public class AudioItem {
    public final String path;

    public AudioItem(String path) {
        this.path = path;
    }
}
