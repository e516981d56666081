/*
 * Lists saved notes from a database flow and opens screens to add, open or browse more notes.
 * initView builds the row adapter, starts collecting the DAO flow and wires the buttons. Rows are
 * never changed in place: each emitted list replaces them, including after a delete confirmed in a
 * row's long-press dialog. Each row takes its thumbnail from the first img src in the note's HTML
 * and its time label from the note timestamp. An information-flow ad is loaded into adFlow on
 * every resume and released on destroy.
 */
package com.lansadex.module_note

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.module_note.databinding.NoteFragmentNoteBinding
import com.lansadex.module_note.databinding.NoteItemBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

class NoteFragment : BaseFragment<BaseViewModel, NoteFragmentNoteBinding>(NoteFragmentNoteBinding::inflate) {

    /**
     * Resolved on first use, so the database is not reached until initView runs.
     */
    private val dao: NoteDao by lazy { NoteDB.instance.dao }

    override fun initView() {
        setTopView(binding.ivTitle)
        val adapter = object : BindingMultiTypeRvAdapter<Note, NoteItemBinding>() {
            override fun onBind(holder: BaseBindingHolder<NoteItemBinding>, item: Any) {
                val note = item as Note
                holder.binding.run {
                    // A note whose HTML is null or has no img with a src loads null, which clears the row's image.
                    Glide.with(holder.context).load(getFirstImageSrc(note.html)).into(iv)
                    tvTitle.text = note.title
                    // Notes from the last two hours show "just now" instead of a time
                    tvTime.text = if (getCurrentTime() - note.timestamp < 2 * 60 * 60 * 1000) {
                        "刚刚"
                    } else {
                        DateTimeUtils.toDateTime(note.timestamp, "HH:mm")
                    }
                    // The date line is set on every row, whichever time label was chosen.
                    tvDate.text = DateTimeUtils.toDateTime(note.timestamp, "yyyy年M月d日")
                    root.setOnLongClickListener {
                        DialogBuilder(requireContext()).createTipDialogBuilder()
                            .setTitleText("提示")
                            .setMessageText("确定删除吗?\n删除后将无法恢复")
                            .setOkButtonClickListener {
                                // The row is not removed here; the DAO flow collected below emits
                                // the shorter list and the adapter takes it.
                                lifecycleScope.launch {
                                    dao.delete(note)
                                }
                            }
                            .show()
                        // Returning true consumes the long press, so the row's click handler does
                        // not also fire.
                        true
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup) = NoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        }
        // The tapped item is passed as is to NoteAddActivity.start.
        adapter.setOnClickListener {
            NoteAddActivity.start(requireContext(), it)
        }
        // Tapping the empty placeholder opens the same screen as tvAdd.
        adapter.bindEmpty { view ->
            view.setOnClickListener {
                goActivity(NoteAddActivity::class.java)
            }
        }
        adapter.setEmptyView(R.layout.note_item_empty)
        binding.rv.adapter = adapter
        // Tied to the fragment's lifecycle, so collection stops when the fragment is destroyed.
        lifecycleScope.launch {
            // Each list the DAO emits replaces the rows.
            dao.flow().collectLatest {
                adapter.setNewData(it)
            }
        }
        binding.tvAdd.setOnClickListener {
            goActivity(NoteAddActivity::class.java)
        }
        binding.tvQuanBuBiJiMore.setOnClickListener {
            goActivity(NoteMoreActivity::class.java)
        }
    }

    /**
     * Null HTML skips parsing and returns null. Otherwise the first img with a src attribute
     * supplies the value, and the result is null if there is none. Both the input and the result
     * are logged.
     */
    fun getFirstImageSrc(html: String?): String? {
        LoggerUtils.d(html.toString())
        return html
            ?.let {
                Jsoup
                    .parse(it)
                    .selectFirst("img[src]")
                    ?.attr("src")
                    .also { src -> LoggerUtils.d(src.toString()) }
            }
    }

    private fun htmlToPlainText(html: String): String =
        Jsoup.parse(html).text()

    /**
     * Empty text still gives "", because lineSequence of "" yields one empty line.
     */
    private fun getFirstLine(text: String): String =
        text.lineSequence().firstOrNull() ?: ""

    private fun previewText(html: String): String =
        getFirstLine(htmlToPlainText(html))

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

}

/**
 * Wall-clock milliseconds, the same unit the two-hour check compares against note.timestamp.
 */
fun getCurrentTime(): Long {
    return System.currentTimeMillis()
}
