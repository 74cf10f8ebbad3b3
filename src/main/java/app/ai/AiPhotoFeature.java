package app.ai;

/**
 * AI 图像功能类型
 */
public enum AiPhotoFeature {

    /**
     * AI 年龄
     */
    AGE_GENERATION,
    /**
     * AI 美颜
     */
    FACE_PRETTY,
    /**
     * AI 闭眼转睁眼
     */
    EYE_CLOSE2OPEN,
    /**
     * AI 3d卡通
     */
    F3DCARTOON,
    /**
     * 智能老照片修复
     */
    REPAIR_OLD_PHOTO,
    /**
     * 表情编辑
     */
    EMOTION_EDIT,
    /**
     * 景物风格
     */
    IMG_STYLE_CONVERSION,
    /**
     * 图像增强
     */
    ENHANCE_PHOTO;
}
