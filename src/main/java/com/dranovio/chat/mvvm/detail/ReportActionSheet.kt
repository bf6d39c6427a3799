/*
 * Presents a bottom sheet listing five report reasons, each built with the same value 2, where
 * tapping a row makes it the only selected one. The chosen text is kept in one Ref.ObjectRef that
 * the row listener writes and the ChatClickListener on nextTv receives, so the confirm button gets
 * the holder that the latest tap updated.
 */
package com.dranovio.chat.mvvm.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ReportOptionAdapter
import databinding.DialogReportActionBinding
import models.ReportOption
import adapter.ItemAdapter
import com.dranovio.chat.stable.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref

class ReportActionSheet : BottomSheetDialogFragment() {

  /**
   * This is not a delegated property, so it holds the lazy handle to the activity-scoped
   * HostInfoViewModel rather than the model itself.
   */
  val viewModel = activityViewModels<HostInfoViewModel>()
  lateinit var binding: DialogReportActionBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogReportActionBinding.inflate(inflater, null, false)
    val options = mutableListOf<ReportOption>()
    options.add(ReportOption(getString(R.string.r_content_1), 2))
    options.add(ReportOption(getString(R.string.r_content_2), 2))
    options.add(ReportOption(getString(R.string.r_content_3), 2))
    options.add(ReportOption(getString(R.string.r_content_4), 2))
    options.add(ReportOption(getString(R.string.r_content_5), 2))
    // A mutable holder is used because both listeners outlive this method and must share one
    // changing value.
    val selectedReason = Ref.ObjectRef<String>()
    selectedReason.element = ""
    val adapter = ReportOptionAdapter(requireContext(), options)
    val manager = LinearLayoutManager(requireContext())
    binding.list.run {
      layoutManager = manager
      this.adapter = adapter
    }
    adapter.clickListener = object : ItemAdapter.ItemClickListener {
      override fun onItemLongClick(position: Int): Boolean {
        return false
      }

      override fun onItemClick(view: View, position: Int) {
        // Clears every other option and records the tapped one; for example, tapping position 3
        // leaves only the fourth option selected and stores its text.
        options.forEachIndexed { index, reportOption ->
          reportOption.selected = index == position
          if (index == position) {
            selectedReason.element = reportOption.text
          }
        }
        // Redraws every row, since the old and the new selection can sit anywhere in the list.
        adapter.notifyDataSetChanged()

      }

    }
    binding.run {
      // Reports the chosen reason (none chosen sends nothing) and closes the sheet.
      nextTv.setOnClickListener(ChatClickListener(selectedReason, 2, this@ReportActionSheet))
    }
    return binding.root
  }
}
