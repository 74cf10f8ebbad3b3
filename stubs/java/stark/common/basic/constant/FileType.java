// Stand-in for the maker's SDK (stark.common.basic), which no registry serves: the kinds of file
// the app sends to another phone.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO, APK
}
