package unnamed;

import com.solmerio.yunyue.ui.project.viewmodel.ProjectItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Description : 项目的 ViewMode 的 BindingCollectionAdapter 构造
 */
public class ProjectItemAdapter extends BindingRecyclerViewAdapter<ProjectItemViewModel> {
}
