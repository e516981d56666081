/*
 * Shows an image that is usually encrypted, read from either assets or res/raw, scaled to the
 * screen width, with an information-flow ad below it. A companion start overload stores the key in
 * a shared static field and passes the title plus either a resource ID or an assets path as
 * extras. initView reads those extras, and the bytes are read on an IO coroutine.
 * decryptImageFromBytes then Base64-decodes and AES-decrypts them and hands the bitmap to
 * loadImage on the main thread.
 */
package com.lansadex.module_jiZhang.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.widget.LinearLayout

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.ActivityLongImageLoaderBinding
import com.lansadex.lib_base.recycler.goActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class XiaoMiaoZhaoInfoActivity : BaseActivity<BaseViewModel, ActivityLongImageLoaderBinding>(ActivityLongImageLoaderBinding::inflate) {

    /**
     * decryptKey is shared by every instance, so the last start call decides the key that the next
     * screen uses.
     */
    companion object {
        // 静态变量来保存解密密钥
        private var decryptKey: String = "sdF3PnP4khgRouzE"

        // 从res/raw加载图片,传入文件标题和ID，可选传递密钥
        fun start(context: Context?, title: String, resId: Int, key: String = "sdF3PnP4khgRouzE") {
            // The key must be stored before launching, because the load methods take their default
            // key from this field.
            decryptKey = key
            context?.goActivity(XiaoMiaoZhaoInfoActivity::class.java) {
                putExtra("title", title)
                putExtra("resId", resId)
            }
        }


        // 从assets文件夹加载图片,传入文件标题和资源路径，可选传递密钥
        fun start(context: Context?, title: String, assetsFilePath: String, key: String = "sdF3PnP4khgRouzE") {
            decryptKey = key
            context?.goActivity(XiaoMiaoZhaoInfoActivity::class.java) {
                putExtra("title", title)
                putExtra("assetsFilePath", assetsFilePath)
            }
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle(intent.getStringExtra("title"))  // 设置标题

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        val resId = intent.getIntExtra("resId", -1)  // 获取资源ID
        val assetsFilePath = intent.getStringExtra("assetsFilePath")  // 获取文件路径

        // The assets path takes priority. If neither extra is set, resId stays -1, openRawResource
        // throws, and the raw loader's failure toast is shown.
        if (assetsFilePath != null) {
            decryptImageFromAssets(assetsFilePath) { bitmap ->
                loadImage(metrics,bitmap)
            }
        } else {
            decryptImageFromRaw(resId){bitmap ->
                loadImage(metrics,bitmap)
            }
        }
    }

    private fun loadImage(metrics: DisplayMetrics,bitmap: Bitmap){
        val lp = binding.iv.layoutParams as LinearLayout.LayoutParams
        // Height keeps the bitmap's aspect ratio at full screen width. For example, a 1080 px
        // screen and a 500×2000 bitmap give 1080*2000/500 = 4320. Multiplying before dividing
        // avoids integer truncation of the ratio.
        lp.height = metrics.widthPixels * bitmap.height / bitmap.width
        binding.iv.layoutParams = lp
        binding.iv.setImageBitmap(bitmap)
    }

    private fun decryptImageFromAssets(assetsFileName: String, key: String = decryptKey, callback: (Bitmap) -> Unit) {
    launchIO {
        runCatching {
            // use closes the asset stream once all bytes are read, and the read runs on the IO
            // coroutine.
            decryptImageFromBytes(key, assets.open(assetsFileName).use { it.readBytes() }, callback)
        }.onFailure { e ->
            println("Error loading file from assets: ${e.message}")
            showToast("从assets加载文件失败")
        }
    }
}

    private fun decryptImageFromRaw(resId: Int, key: String = decryptKey, callback: (Bitmap) -> Unit) {
    launchIO {
        runCatching {
            decryptImageFromBytes(key, resources.openRawResource(resId).use { it.readBytes() }, callback)
        }.onFailure { e ->
            println("Error loading file from raw: ${e.message}")
            showToast("从raw加载文件失败")
        }
    }
}

    private fun decryptImageFromBytes(key: String, bytes: ByteArray, callback: (Bitmap) -> Unit) {
    // With an empty shared key, the bytes skip Base64 and AES and are decoded as a plain image.
    if (decryptKey.isEmpty()) {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        callback(bitmap!!)
        return
    }

    launchIO {
        runCatching {
            // AES needs the key string to encode to 16, 24 or 32 bytes; otherwise init throws and
            // the failure branch shows a toast.
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)

            // Files hold Base64 text, so it is decoded to raw ciphertext before ECB decryption
            // with PKCS5 padding removal.
            val decodedBytes = Base64.getDecoder().decode(bytes)
            val decryptedBytes = cipher.doFinal(decodedBytes)

            BitmapFactory.decodeByteArray(decryptedBytes, 0, decryptedBytes.size)
        }.onSuccess { bitmap ->
            launchMain {
                callback(bitmap!!)
            }
        }.onFailure { e ->
            println("Error during decryption: ${e.message}")
            showToast("图片加载失败")
            println("文件加载错误")
        }
    }
}

    override fun onResume() {
        super.onResume()

        //advertising
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}
