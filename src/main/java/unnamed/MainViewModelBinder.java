/*
 * Adapter for ProjectItemViewModel rows that keeps the library's default binding unchanged.
 */
package unnamed;

import com.solmerio.yunyue.ui.main.viewmodel.ProjectItemViewModel;

public class MainViewModelBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ProjectItemViewModel>{
}
