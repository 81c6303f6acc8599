// Stand-in for liangjingkanji BRV (com.drake.brv), not served by any registry here: a data-binding RecyclerView adapter.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.BRV

/** Shows [models], each in the layout its type was added with. */
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @PublishedApi
    internal val types = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clicks = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        types[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        types[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    /** Runs [block] when the view with one of [id] in an item is clicked. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        // Clicks run at once with no throttling, unlike BRV's onClick, which ignores repeat clicks
        // within its click interval.
        id.forEach { clicks[it] = block }
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int) = models!![position] as M

    override fun getItemCount() = models?.size ?: 0

    /** The view type is the item's layout id. */
    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        val type = types.entries.first { it.key.isInstance(model) }
        return type.value(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** Set when the item layout is a data-binding layout (root tag "layout/..."). */
        @PublishedApi
        internal val dataBinding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null
        private var model: Any? = null
        val context: Context get() = itemView.context
        val modelPosition get() = adapterPosition

        init {
            clicks.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        internal fun bind(model: Any?) {
            this.model = model
            dataBinding?.setVariable(BRV.modelId, model)
            dataBinding?.executePendingBindings()
            bindBlock?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel() = model as M

        /**
         * This only casts the data binding, so an item whose layout is not a data-binding layout
         * fails here; BRV's getBinding also creates a plain ViewBinding through the binding
         * class's bind method.
         */
        inline fun <reified B : ViewBinding> getBinding() = dataBinding as B
    }
}
