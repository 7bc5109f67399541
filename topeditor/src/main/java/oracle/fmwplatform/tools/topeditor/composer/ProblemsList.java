/*
 * Shows validation results in a list beside a column of Go To, Refresh and Help buttons, under a
 * fixed heading. The owning EditorPane fills the list through setProblems, and Refresh asks that
 * pane to validate again. Double-clicking a row or pressing Go To calls editSelectedProblem, which
 * has the pane select the problem's element and then its secondary element. ProblemCell draws each
 * row, adding a style class for critical entries. getCriticalProblems reads only what the list
 * holds now, so it reflects the last setProblems or clear call.
 */
package oracle.fmwplatform.tools.topeditor.composer;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.binding.Bindings;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.util.Callback;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.LinkHelper;
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.Problem;

/**
 * A list of problems (validation results)
 */
public class ProblemsList extends BorderPane
{
	/**
	 * Style class put on cells holding critical problems, so a stylesheet can set them apart.
	 */
	private static final String CRITICAL_CLASS = "critical";
	
	/**
	 * Owning editor, used both to re-run validation and to navigate to a problem's elements.
	 */
	private final EditorPane pane;
	private final ListView<Problem> listView;
	
	public ProblemsList(final EditorPane pane)
	{
		this.pane = pane;
		getStyleClass().add("problemsList");
		
		listView = new ListView<>();
		// Every visible row is a ProblemCell; the ListView reuses cells while scrolling, which is
		// why ProblemCell resets its state on each update.
		listView.setCellFactory(new Callback<ListView<Problem>,ListCell<Problem>>()
		{
			public ListCell<Problem> call(ListView<Problem> param)
			{
				return new ProblemCell();
			}
		});
		listView.setOnMouseClicked(new EventHandler<MouseEvent>()
		{
			@Override
			public void handle(MouseEvent click)
			{
				// Only a double click navigates; a single click just changes the selection.
				if (click.getClickCount() == 2)
					editSelectedProblem();				
			}
		});
		
		Button goButton = new Button();
		goButton.setGraphic(new ImageView(ComposerIcons.RIGHT_ARROW_IMAGE));
		goButton.tooltipProperty().setValue(new Tooltip("Go To"));
		// Go To stays disabled while nothing is selected, because the selected index is -1 then.
		goButton.disableProperty().bind(Bindings.equal(listView.getSelectionModel().selectedIndexProperty(), -1));
		goButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				editSelectedProblem();
			}
		});
		
		Button refreshButton = new Button();
		refreshButton.setGraphic(new ImageView(ComposerIcons.REFRESH_IMAGE));
		refreshButton.tooltipProperty().setValue(new Tooltip("Refresh"));
		refreshButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				// Validation itself is delegated to the owning pane.
				pane.validate();
			}
		});
		
		Button helpButton = new Button();
		helpButton.setGraphic(new ImageView(ComposerIcons.HELP_IMAGE));
		helpButton.tooltipProperty().setValue(new Tooltip("Help"));
		helpButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				pane.getComposerPane().browse(LinkHelper.getValidationUrl());
			}
		});
		
		VBox buttonBox = new VBox();
		buttonBox.setPadding(new Insets(0, 10, 10, 10));
		buttonBox.setSpacing(10);
		buttonBox.getChildren().addAll(goButton, refreshButton, helpButton);
		
		Label label = new Label("Validation Messages");
		label.setPadding(new Insets(1, 5, 1, 5));
		
		setTop(label);
		setCenter(listView);
		setRight(buttonBox);
	}
	
	/**
	 * Does nothing when no row is selected; otherwise the primary element is selected first, then
	 * the secondary one.
	 */
	private void editSelectedProblem()
	{
		Problem problem = listView.getSelectionModel().getSelectedItem();
		if (problem != null)
		{
			pane.selectElement(problem.getElement());
			pane.selectSecondaryElement(problem.getSecondaryElement());
		}
	}
	
	/**
	 * Replaces the contents rather than appending: the list is emptied before the new problems are
	 * added.
	 */
	public void setProblems(List<Problem> problems)
	{
		clear();
		listView.getItems().addAll(problems);		
	}
	
	public void clear()
	{
		listView.getItems().clear();		
	}
	
	/**
	 * Filters the current items by level; entries of any other level are left out, and an empty
	 * list comes back when nothing is critical.
	 */
	public List<Problem> getCriticalProblems()
	{
		List<Problem> list = new ArrayList<>();
		for (Problem p : listView.getItems())
		{
			if (p.getLevel() == MessageLevel.CRITICAL)
				list.add(p);
		}
		return list;
	}
	
	/**
	 * Renders a problem as its message plus an icon; critical and error levels share the error
	 * icon, and every other level gets the warning icon.
	 */
	private class ProblemCell extends ListCell<Problem>
	{
		@Override
		protected void updateItem(Problem problem, boolean empty)
		{			
			super.updateItem(problem, empty);
						
			// Because cells are reused, the critical class is removed for empty or non-critical
			// rows and added only when absent, so it never appears twice.
			if (!empty && problem.getLevel() == MessageLevel.CRITICAL)
			{
				if (!getStyleClass().contains(CRITICAL_CLASS))
					getStyleClass().add(CRITICAL_CLASS);				
			}
			else
			{
				getStyleClass().remove(CRITICAL_CLASS);
			}
			
			// Empty cells clear text and graphic so a reused cell does not keep showing another
			// row's problem.
			setText(empty ? null : problem.getMessage());
			setGraphic(empty ? null : new ImageView(getIcon(problem)));
		}
		
		private Image getIcon(Problem problem)
		{
			if (problem.getLevel() == MessageLevel.CRITICAL)
				return ComposerIcons.ERROR_IMAGE;
			else if (problem.getLevel() == MessageLevel.ERROR)
				return ComposerIcons.ERROR_IMAGE;
			else
				return ComposerIcons.WARNING_IMAGE;			
		}
	}
}
