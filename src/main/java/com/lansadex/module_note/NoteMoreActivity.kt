/*
 * Lists the stored notes, showing each note's first image, its title and a relative or clock time.
 * The DAO's flow is the only source of the list, so a long-press delete removes the database row
 * and the collected flow then refreshes the adapter. Tapping a row opens the editor with that
 * note, while the title bar's right button and the empty view open it blank. An information-flow
 * ad is loaded on each resume and destroyed with the activity.
 */
package com.lansadex.module_note

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.module_note.databinding.NoteActivityMoreBinding
import com.lansadex.module_note.databinding.NoteItem1Binding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

class NoteMoreActivity : BaseActivity<BaseViewModel, NoteActivityMoreBinding>(NoteActivityMoreBinding::inflate) {
    
    /**
     * Resolved lazily, on first use by the flow collection started in initView.
     */
    private val dao: NoteDao by lazy { NoteDB.instance.dao }
    
    override fun initView() {
        
        setTopView(binding.titleBar)
        
        val adapter = AdapterUtils.createMultiTypeRvAdapter<Note, NoteItem1Binding> { holder, binding, item ->
            val src = getFirstImageSrc(item.html)
            Glide.with(holder.context)
                .load(src)
                .into(binding.iv)
            
            binding.tvTitle.text = item.title
            
            // Notes edited within the last two hours show as "just now"
            binding.tvTime.text =
                if ((getCurrentTime() - item.timestamp) < 2 * 3600 * 1000) "刚刚"
                else DateTimeUtils.toDateTime(item.timestamp, "HH:mm")
            
            binding.root.setOnLongClickListener {
                DialogBuilder(this@NoteMoreActivity).createTipDialogBuilder()
                    .setTitleText("提示")
                    .setMessageText("确定删除吗?\n删除后将无法恢复")
                    .setOkButtonClickListener {
                        lifecycleScope.launch {
                            dao.delete(item)
                        }
                    }.show()
                // Returning true consumes the long press, so the row's click listener does not
                // also open the editor.
                true
            }
        }
        adapter.setOnClickListener {
            // Passes the clicked item along, unlike the title bar and empty-view paths, which
            // start the editor with no note.
            NoteAddActivity.start(this, it)
        }
        adapter.bindEmpty { itemView ->
            itemView.setOnClickListener { goActivity(NoteAddActivity::class.java) }
        }
        adapter.setEmptyView(R.layout.note_item_empty)
        
        binding.rv.adapter = adapter
        
        // 绑定 Flow
        lifecycleScope.launch {
            // The adapter is filled only from this flow; deleting a note never edits the adapter
            // directly.
            dao.flow().collectLatest { list ->
                adapter.setNewData(list)
            }
        }
        
        // 点击添加
        binding.titleBar.setRightClick {
            goActivity(NoteAddActivity::class.java)
        }
    }
    
    private fun getFirstImageSrc(html: String?): String? {
        LoggerUtils.d(html.toString())
        if (html == null) return null
        val doc = Jsoup.parse(html)
        // A src attribute is required, and selectFirst returns null when nothing matches, so
        // "<p>hi</p>" yields null.
        val firstImg = doc.selectFirst("img[src]")
        val src = firstImg?.attr("src")
        LoggerUtils.d(src.toString())
        return src
    }
    
    private fun htmlToPlainText(html: String): String {
        val doc = Jsoup.parse(html)
        return doc.text()
    }
    
    private fun getFirstLine(text: String): String {
        return text.lineSequence().firstOrNull() ?: ""
    }
    
    /**
     * Jsoup's text() collapses whitespace, so the plain text usually has no line breaks and the
     * first line is most or all of it.
     */
    private fun previewText(html: String): String {
        val plain = htmlToPlainText(html)
        return getFirstLine(plain)
    }
    
    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.adFlow)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
