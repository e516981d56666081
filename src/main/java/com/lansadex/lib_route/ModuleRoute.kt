/*
 * Holds the ARouter path strings that modules use to open each other's pages, plus one helper that
 * performs the jump. Callers pass a path and, optionally, lists of key/value pairs grouped by
 * value type. start() builds an ARouter Postcard for the path, copies every pair into its extras
 * and then navigates. The object keeps no state besides these constants, so calls need no setup or
 * order beyond ARouter itself having been initialised.
 */
package com.lansadex.lib_route

import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * ARouter 路由管理类，用于统一管理模块间的页面跳转
 */
object ModuleRoute {

    const val GWLXX_MAILBOX = "/gwlxx/route/mailbox"    //信箱
    const val GWLXX_LETTER = "/gwlxx/route/letter"    //情书

    //時光記
    const val GWLXX_ShiGuangJi = "/gwlxx_sgj/route/sgj"

    //人生愿望清单
    const val GWLXX_RenShengYuXinYuan = "/gwlxx_rsyxy/route/rsyxy"

    const val GWLXX_BaiZaoYin = "/gwlxx_bzy/route/bzy"

    const val GWLXX_DISCOVER = "/gwlxx_discover/route/discover"


    const val HOME_PAGE = "/home/route/HOME_PAGE"


    const val YUE_LI_SHI_XIANG = "/yue_li_shi_xiang/route/yue_li_shi_xiang"

    //每日打卡
    const val MEI_RI_DA_KA = "/mei_ri_da_ka/route/mrdk"

    //我的录音
    const val MY_AUDIO = "/common1/route/MyAudioActivity"

    //日记
    const val RI_JI = "/ri_ji/route/ri_ji"

    //压缩解压
    const val YASUOJIEYA = "/yasuo/route/yasuojieya"

    //倒数日
    const val DAO_SHU_RI = "/dao_shu_ri/route/dao_shu_ri"


    const val TRANSLATE_TEXT0909 = "/translate/route/text0909"
    const val TRANSLATE_RECORD0909 = "/translate/route/record0909"
    const val WALLPAPER0909 = "/wallpaper/route/0909"

    /**
     * The "/audio_extraction" group differs from the "/audio_edit" group used by the following
     * constants, so ARouter resolves them through separate group tables.
     */
    const val AUDIO_EXTRACTION = "/audio_extraction/route/20250918"
    const val AUDIO_EDIT_HISTORY = "/audio_edit/route/20250918_history"
    const val AUDIO_EDIT = "/audio_edit/route/20250918_edit"
    const val AUDIO_EDIT_ZHUAN_YU_YIN = "/audio_edit/route/wen_zi_zhuan_yu_yin" //文字转语音
    /**
     * This path and the one above share a trailing comment but are different strings, so each
     * opens only the page registered under its own path.
     */
    const val AUDIO_EDIT_ZHUAN_YU_YIN2 = "/audio_edit/route/20250918_text_to_voice" //文字转语音

    const val AUDIO_EDIT_JIAN_JI = "/audio_edit/route/jian_ji" //剪辑
    const val AUDIO_EDIT_ZHUAN_HUAN = "/audio_edit/route/zhuan_huan" //转换
    const val AUDIO_EDIT_TI_QU = "/audio_edit/route/ti_qu" //提取

    const val VIDEO_PLAYER_LIST = "/video_player/route/list" //视频播放列表
    const val VIDEO_PLAYER = "/video_player/route/player" //视频播放
    const val VIDEO_EDIT_CAI_JIAN = "/video_edit/route/cai_jian" //视频剪辑
    const val VIDEO_EDIT_FEN_GE = "/video_edit/route/fen_ge" //视频分割
    const val VIDEO_EDIT_BIAN_SHU = "/video_edit/route/bian_shu" //视频变速
    const val VIDEO_EDIT_LV_JING = "/video_edit/route/lv_jing" //视频滤镜
    const val VIDEO_EDIT_GIF = "/video_edit/route/gif" //GIF动图
    const val VIDEO_EDIT_TU_PIAN_TIE_ZHI = "/video_edit/route/tu_pian_tie_zhi" //图片贴纸
    const val VIDEO_EDIT_WEN_ZI_TIE_ZHI = "/video_edit/route/wen_zi_tie_zhi" //文字贴纸
    const val VIDEO_EDIT_PIN_JIE = "/video_edit/route/pin_jie" //视频拼接
    const val WENAN_CAI_HONG_PI = "/tian_xing_wen_an/route/cai_hong_pi"

    const val SW4_BWL_LIST = "/sw4_bwl/route/list"
    const val SW4_BWL_EDIT = "/sw4_bwl/route/edit"

    const val MUSIC_GU_ZHENG ="/music_gu_zheng/route/gu_zheng"
    const val MUSIC_GANG_QIN = "/music_gang_qin/route/gang_qin"
    const val MUSIC_QU_PU = "/music_qu_pu/route/qu_pu"

    const val SW4_LY_LIST = "/sw4_ly/route/list"
    // 录音
    const val SW4_LY_RECORD = "/sw4_ly/route/record"

    // 技巧
    const val SW4_JI_QIAO = "/sw4_jq/route/jq"

    const val SETTING2 = "/setting/route/setting2"

    //我的小游戏
    const val GAME_NI_BI_WO_CAI = "/game_nbwc/route/nbwc"
    const val GAME_CHENG_YU_JIE_LONG_LEVEL = "/game_cyjl/route/cyjl"

    const val GAME_SHU_DU_LEVEL = "/game_shu_du/route/level"
    const val GAME_NAO_JIN_JI_ZHUAN_WAN = "/game_njjzw/route/njjzw"

    const val MIND = "/mind/route/mind"

    //图片加工
    const val IMAGE_EDIT_PIN_TU = "/image_edit_kaman/route/pin_tu"
    /**
     * These IMAGE_EDIT paths span three groups, image_edit_kaman, image_edit_draw and
     * image_edit_rotating, although their constant names share a prefix.
     */
    const val IMAGE_EDIT_CAI_JIAN = "/image_edit_kaman/route/cai_jian"
    const val IMAGE_EDIT_PS = "/image_edit_kaman/route/ps"
    const val IMAGE_EDIT_HUA_HUA = "/image_edit_draw/route/hua_hua"
    const val IMAGE_EDIT_XUAN_ZHUAN = "/image_edit_rotating/route/xuan_zhuan"

    /**
     * @param route ARouter路由地址  / 页面跳转
     * @param bool boolean类型参数
     * @param list int类型参数
     * @param string string类型参数
     * @param stringList StringArrayList类型参数
     * @param serializable Serializable类型参数
     */
    fun start(
        route: String,
        bool: List<Pair<String, Boolean>>? = null,
        list: List<Pair<String, Int>>? = null,
        string: List<Pair<String, String>>? = null,
        stringList: List<Pair<String, List<String>>>? = null,
        serializable: List<Pair<String, Serializable>>? = null
    ) {
        // build() only creates the Postcard, and nothing opens until navigation() below, so every
        // extra must be added before that call.
        val postcard = ARouter.getInstance().build(route)
        // Bundle keys are unique, so a repeated key keeps the value written last; the lists are
        // applied in this order with serializable last, so bool ("a", true) followed by string
        // ("a", "x") leaves "a" holding "x".
        bool?.forEach { postcard.withBoolean(it.first, it.second) }
        list?.forEach { postcard.withInt(it.first, it.second) }
        string?.forEach { postcard.withString(it.first, it.second) }
        // withStringArrayList takes an ArrayList, so each List is copied into a new one first.
        stringList?.forEach { postcard.withStringArrayList(it.first, ArrayList(it.second)) }
        serializable?.forEach { postcard.withSerializable(it.first, it.second) }
        // Navigates with no Context, callback or request code, so the caller gets no result and no
        // notice of success or failure.
        postcard.navigation()
    }
}
