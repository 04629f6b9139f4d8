package ru.talbevia.sdk.inappmessages.ui.imagedialog

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.talbevia.sdk.databinding.DialogFragmentImageBinding
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.ui.BaseDialog
import ru.talbevia.sdk.inappmessages.utils.loadImage
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

/**
 * A dialog that displays an image with optional click action.
 * 
 * This dialog is used to show image-type in-app messages.
 * It automatically loads the appropriate image (portrait or landscape)
 * based on device orientation and handles clicks on the image.
 */
class ImageDialog : BaseDialog() {

    private var _binding: DialogFragmentImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentImageBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Read back from the arguments set in newInstance, so the model is available again when
        // the fragment is recreated from saved state.
        model = arguments?.getSerializable(MODEL_KEY) as ResponseModel?

        model?.let {
            setData(it)
        }

        binding.remove.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        _binding = null
    }

    /**
     * Sets up the dialog content with the provided message model.
     * 
     * @param model The ResponseModel to use for populating the dialog
     */
    override fun setData(model: ResponseModel) {
        // Set image if available
        if (model.image?.url.isNullOrBlank()) {
            binding.image.visibility = View.GONE
        } else {
            // Load appropriate image based on orientation
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                !model.image?.landscapeUrl.isNullOrBlank()) {
                // The landscape image is used only when the device is in landscape and
                // landscapeUrl is not blank; every other case falls back to url.
                binding.image.loadImage(model.image!!.landscapeUrl!!)
            } else {
                binding.image.loadImage(model.image!!.url)
            }

            // Set click action for image if available
            if (model.image?.actionUrl.isNullOrBlank().not()) {
                binding.image.setOnClickListener {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(model.image!!.actionUrl)
                    })
                    // CLICKED is sent even when activity is null and no Intent was started.
                    sendStatus(StatusType.CLICKED)
                }
            }
            binding.image.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val MODEL_KEY = "model"

        /**
         * Creates a new instance of ImageDialog with the provided model.
         * 
         * @param model The message model to display
         * @return A configured ImageDialog instance
         */
        fun newInstance(model: ResponseModel): ImageDialog {
            return ImageDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(MODEL_KEY, model)
                }
            }
        }
    }
}
